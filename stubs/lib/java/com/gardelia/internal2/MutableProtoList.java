// Stand-in for the protobuf-lite runtime inside Play services (its Cast messages), under the names the Google Cast pieces call: a repeated field's list that can be made read-only (AbstractProtobufList over an ArrayList).
package com.gardelia.internal2;

import java.util.ArrayList;
import java.util.Collection;

public class MutableProtoList extends ArrayList<Object> implements ProtoList {
    public boolean isMutable = true;

    public MutableProtoList() {
    }

    public MutableProtoList(int capacity) {
        super(capacity);
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        MutableProtoList copy = new MutableProtoList(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object o) {
        ensureIsMutable();
        return super.add(o);
    }

    @Override
    public void add(int index, Object o) {
        ensureIsMutable();
        super.add(index, o);
    }

    @Override
    public boolean addAll(Collection<?> c) {
        ensureIsMutable();
        return super.addAll(c);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public Object set(int index, Object o) {
        ensureIsMutable();
        return super.set(index, o);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
