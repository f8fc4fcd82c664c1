package stubserver;

/** The stand-in server's endpoints of the app's lists area (see StubServer). */
class ListsEndpoints
{
  static void register(final StubServer server)
  {
  }
}
