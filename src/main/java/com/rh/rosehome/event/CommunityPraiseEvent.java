package com.rh.rosehome.event;

import com.rh.rosehome.beans.Note;

/**
 * A community card was tapped: the note and its position in the list.
 */
public class CommunityPraiseEvent {
    private final Note note;
    private final int position;

    public CommunityPraiseEvent(Note note, int position) {
        this.note = note;
        this.position = position;
    }

    public Note getNote() {
        return note;
    }

    public int getPosition() {
        return position;
    }
}
