package stubserver;

/** The stand-in server's endpoints of the app's modulepage area (see StubServer). */
class ModulepageEndpoints
{
  static void register(final StubServer server)
  {
  }
}
