package com.rh.rosehome.event;

/**
 * Something about a user (type 0, id = user id: followed, unfollowed, blocked) or a note
 * (type 1, id = note id: changed or deleted) has changed, so lists showing it reload.
 */
public class NoteChangeEvent {
    private final int id;
    private final int type;

    public NoteChangeEvent(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
