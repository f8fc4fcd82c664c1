package stubserver;

/** The stand-in server's endpoints of the app's other area (see StubServer). */
class OtherEndpoints
{
  static void register(final StubServer server)
  {
  }
}
