// Stand-in for the Play-services listener type that com.dalnetor.TaskHolder keeps (named only as a type there).
package com.dalnetor;

public interface TaskListener {
}
