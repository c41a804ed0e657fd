// Stand-in for the Play-services API-call callback a com.dalnetor.PendingRequest carries (named only as a type there).
package com.dalnetor;

public interface ApiCallback {
}
