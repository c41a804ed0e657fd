// Stand-in for Play services' Api.ApiOptions: the options a com.api.BaseApi client is made with (named only as a type).
package com.api;

public interface ApiOptions {
}
