/*
 * Single-method callback that is given a DeepLinkRequest and returns nothing.
 */
package com.quanerel;

public interface DeepLinkHandler {

   void call(DeepLinkRequest request);
}
