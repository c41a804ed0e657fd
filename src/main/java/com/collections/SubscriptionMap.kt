package com.collections

import androidx.collection.ArrayMap

/** The subscriptions of a media browser by parent id, sized for [capacity] at first. */
class SubscriptionMap(capacity: Int) : ArrayMap<String, Any>(capacity)
