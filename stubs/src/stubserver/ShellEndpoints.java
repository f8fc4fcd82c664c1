package stubserver;

/** The stand-in server's endpoints of the app's shell area (see StubServer). */
class ShellEndpoints
{
  static void register(final StubServer server)
  {
  }
}
