package stubserver;

/** The stand-in server's endpoints of the app's account area (see StubServer). */
class AccountEndpoints
{
  static void register(final StubServer server)
  {
  }
}
