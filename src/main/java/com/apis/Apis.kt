package com.apis

object Apis
