package com.resolve;

/** A resolved class held by com.lanbelor.ElementPair; nothing reads its members. */
public final class ResolvedClass {}
