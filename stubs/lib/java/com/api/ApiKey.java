// Stand-in for Play services' ApiKey that a com.api.BaseApi client is made with (named only as a type).
package com.api;

public final class ApiKey {
}
