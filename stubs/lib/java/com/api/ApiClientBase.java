// Stand-in for Play services' GoogleApiClient base that com.dalnetor.ApiClientStub extends (no member of it is called).
package com.api;

public abstract class ApiClientBase {
}
