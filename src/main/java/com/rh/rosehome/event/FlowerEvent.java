/*
 * Event wrapping a list of FlowerShow items, given through the constructor or setter; the
 * no-argument constructor leaves the list null.
 */
package com.rh.rosehome.event;

import com.rh.rosehome.beans.FlowerShow;

import java.util.List;

public class FlowerEvent {

    private List<FlowerShow> flower_todays;

    public FlowerEvent() {
    }

    public FlowerEvent(List<FlowerShow> flower_todays) {
        this.flower_todays = flower_todays;
    }

    public List<FlowerShow> getFlower_todays() {
        return flower_todays;
    }

    public void setFlower_todays(List<FlowerShow> flower_todays) {
        this.flower_todays = flower_todays;
    }
}
