package com.builder;

/** The source element held by com.lanbelor.ElementPair; nothing reads its members. */
public final class DohBuilder {}
