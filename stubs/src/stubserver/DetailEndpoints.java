package stubserver;

/** The stand-in server's endpoints of the app's detail area (see StubServer). */
class DetailEndpoints
{
  static void register(final StubServer server)
  {
  }
}
