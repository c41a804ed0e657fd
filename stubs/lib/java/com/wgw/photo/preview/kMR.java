// Stand-in for PhotoPreview's page holder (com.wgw.photo.preview, not served; the merged code names it kMR):
// the type the app's pager pieces hold a preview page by. Not part of the app.
package com.wgw.photo.preview;

public class kMR {
}
