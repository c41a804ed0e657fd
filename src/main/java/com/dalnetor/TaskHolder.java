/*
 * Holds one TaskListener in a volatile field visible across threads.
 */
package com.dalnetor;

public final class TaskHolder {

    public volatile TaskListener task;
}
