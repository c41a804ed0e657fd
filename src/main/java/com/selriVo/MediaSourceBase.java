/*
 * Empty abstract base type with no members of its own.
 */
package com.selriVo;

public abstract class MediaSourceBase {}
