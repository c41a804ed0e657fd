package com.app.storage;

public interface TextConsumer {
    void accept(String newValue);
}
