package stubserver;

/**
 * The stand-in server's endpoints of the app's shell area (see StubServer). The shell asks the
 * server for nothing of its own: the home screen is the dynamic page home_dyna_id (1), which
 * ModulepageEndpoints answers from stubs/data/modulepage.json, and a notice's channel is
 * answered by OtherEndpoints (/content/ZIDInfo).
 */
class ShellEndpoints
{
  static void register(final StubServer server)
  {
  }
}
