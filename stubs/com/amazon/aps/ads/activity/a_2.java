// Stand-in for an R8 merge bucket under com.amazon.aps.ads.activity (an index-keyed cursor step, not
// Amazon's API): kind 5 reads event_metadata rows (event_id, name, value) into a map of each event's
// metadata, as transport.store.EventLoader hands it a cursor.
package com.amazon.aps.ads.activity;

import android.database.Cursor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import transport.store.EventStore;

public class a_2 implements Function1<Cursor, Object> {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Cursor cursor) {
        HashMap<Long, Set<EventStore.MetadataEntry>> map = (HashMap<Long, Set<EventStore.MetadataEntry>>) target;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<EventStore.MetadataEntry> set = map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
