package com.size;

/**
 * The size a picture is loaded for, handed to each ImageTransformation; the blur reads nothing of
 * it, so it carries no members.
 */
public final class TargetSize {
}
