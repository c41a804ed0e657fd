package com.app.storage

/** A line's heartbeat answered with an unsuccessful status. */
class CustomException : Exception()
