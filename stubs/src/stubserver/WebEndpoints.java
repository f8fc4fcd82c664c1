package stubserver;

/** The stand-in server's endpoints of the app's web area (see StubServer). */
class WebEndpoints
{
  static void register(final StubServer server)
  {
  }
}
