/*
 * Declares a final subclass of ApiClientBase that adds no members.
 */
package com.dalnetor;

import com.api.ApiClientBase;

public final class ApiClientStub extends ApiClientBase {
}
