package com.brinolia;

/**
 * Shared defaults built by com.zallavik.ParcelDefaults: five capacities and a count, kept as given.
 */
public final class LazyViewModel {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int count;

    public LazyViewModel(int first, int second, int third, int fourth, int fifth, int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.count = count;
    }
}
