/*
 * Object attached to the WebView for page scripts; it declares no methods and keeps neither
 * argument.
 */
package unnamed;

import cn.ralrotra.client1704488.ContentShowActivity;

final class WebJsInterface {
  WebJsInterface(ContentShowLayout layout, ContentShowActivity activity) {}
}
