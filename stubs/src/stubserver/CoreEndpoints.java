package stubserver;

/** The stand-in server's endpoints of the app's core area (see StubServer). */
class CoreEndpoints
{
  static void register(final StubServer server)
  {
  }
}
