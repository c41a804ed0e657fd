/*
 * Single-method predicate answering true or false for a given DeepLinkRequest.
 */
package com.quanerel;

public interface DeepLinkMatcher {

   boolean matches(DeepLinkRequest request);
}
