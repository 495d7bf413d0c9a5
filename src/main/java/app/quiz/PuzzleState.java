/*
 * Keeps the letters and answer places of a letter puzzle as MutableLiveData entries, saves and
 * restores them through a Bundle, and moves letters onto and off places. placeLetter and
 * removeLetter mutate both the ItemState and the ChildItemState and re-post each through its
 * LiveData so observers redraw; placeLetter also sets doneFlag once every place holds its matching
 * letter. syncLetters combines removeLetter, findFreeLetter and placeLetter to put the right
 * letter on each unlocked place. getInfoText and hasInfo read optional info entries from the
 * selected country when SHOW_INFO is on.
 */
package app.quiz;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.countries.Country;
import app.geodata.GameOption;
import app.geodata.Question;

import java.util.ArrayList;

/**
 * Holds a letter puzzle: letters are the letters offered to the player and letterPlaces the
 * positions of the answer. Each place's child is the letter placed on it. Every entry is a
 * MutableLiveData so views can observe one letter or place.
 */
public class PuzzleState extends QuestionState{

    /**
     * Entry i must hold the ItemState whose index is i, because placeLetter and removeLetter look
     * letters up by that index.
     */
    public final ArrayList letters = new ArrayList(20); // LiveData<ItemState>
    /**
     * Entry i must hold the ChildItemState whose index is i. removeLetter and syncLetters address
     * places by that index.
     */
    public final ArrayList letterPlaces = new ArrayList(20); // LiveData<ChildItemState>

    public String langId;
    public String answer;
    public int infoCounter;

    public PuzzleState(Question entry){

        super(entry);
    }

    @Override
    public final void restoreState(Bundle bundle) {

        doneFlag = bundle.getBoolean("done-flag");
        langId = bundle.getString("lang-id");
        answer = bundle.getString("answer-string");
        infoCounter = bundle.getInt("info-counter");

        // The keys must stay paired with saveState.
        Parcelable[] letterParcels = bundle.getParcelableArray("letters");
        Parcelable[] placeParcels = bundle.getParcelableArray("letter-places");

        ArrayList letters = this.letters;
        // Both lists are cleared before refilling, so restoring replaces any existing entries
        // instead of appending; a missing array leaves its list empty.
        letters.clear();

        ArrayList letterPlaces = this.letterPlaces;
        letterPlaces.clear();

        if (letterParcels != null) {
            for (Parcelable parcelable : letterParcels){

                MutableLiveData letterData = new MutableLiveData();
                // Each parcel is cast back to the type saveState wrote, wrapped in a new LiveData,
                // so observers of the old entries are not carried over.
                letterData.setValue((ItemState) parcelable);

                letters.add(letterData);
            }
        }

        if (placeParcels != null) {

            for (Parcelable parcelable : placeParcels){

                MutableLiveData placeData = new MutableLiveData();
                placeData.setValue((ChildItemState) parcelable);

                letterPlaces.add(placeData);
            }
        }
    }

    @Override
    public final void saveState(Bundle bundle) {

        bundle.putBoolean("done-flag", doneFlag);

        ArrayList letterPlaces = this.letterPlaces;

        // The arrays are filled in list order, so entry i keeps index i across the save and
        // restore round trip.
        ChildItemState[] placeParcels = new ChildItemState[letterPlaces.size()];
        ItemState[] letterParcels = new ItemState[letters.size()];

        for (int i = 0; i < letterPlaces.size(); ++i){

            ChildItemState childItemState = (ChildItemState) ((MutableLiveData)letterPlaces.get(i)).getValue();
            placeParcels[i] = childItemState;
        }

        ArrayList letters = this.letters;
        for (int j = 0; j < letters.size(); ++j){

            ItemState itemState = (ItemState) ((MutableLiveData)letters.get(j)).getValue();
            letterParcels[j] = itemState;
        }

        bundle.putString("lang-id", langId);
        bundle.putString("answer-string", answer);
        bundle.putInt("info-counter", infoCounter);

        // The keys match what restoreState reads back.
        bundle.putParcelableArray("letters", letterParcels);
        bundle.putParcelableArray("letter-places", placeParcels);
    }

    /**
     * Returns the first place with no letter on it, or null when every place is filled.
     */
    public final ChildItemState findEmptyPlace() {

        for (int i = 0; i < letterPlaces.size(); ++i){

            ChildItemState childItemState = (ChildItemState) ((MutableLiveData)letterPlaces.get(i)).getValue();
            // Scanning from index 0 makes the leftmost empty place win.
            if (childItemState.child == null) return childItemState;
        }
        return null;
    }

    /**
     * Returns the first letter with this key that is not yet used. This matters when the same
     * letter appears more than once.
     */
    public final ItemState findFreeLetter(String key){

        for (int i = 0; i < letters.size(); ++i){

            ItemState itemState = (ItemState) ((MutableLiveData)letters.get(i)).getValue();
            // selected on an ItemState marks a letter that sits on a place; with two free letters
            // of the same key the one with the lower list index is returned.
            if (!itemState.selected && itemState.key.equals(key)) return itemState;
        }
        return null;
    }

    public final CharSequence getInfoText(Context context , int idx){

        CharSequence text = null;

        Question entry = this.entry;
        if (entry != null && entry.options.contains(GameOption.SHOW_INFO)) {

            Country country = entry.getSelectedEntry();
            if (country != null) {

                // The info keys are one-based: idx 0 reads info1 and idx 2 reads info3.
                StringBuilder sb = new StringBuilder("info");
                sb.append(1 + idx);
                text = country.getText(context , sb.toString());

                // An empty text becomes null, so callers need to test only for null.
                if (text.length() <= 0) text = null;
            }
        }

        return text;
    }

    public final boolean hasInfo(int idx){

        Question entry = this.entry;
        if (entry != null && entry.options.contains(GameOption.SHOW_INFO)) {

            Country country = entry.getSelectedEntry();
            if (country != null) {

                StringBuilder sb = new StringBuilder("info");
                sb.append(1 + idx);
                String key = sb.toString();

                // A key counts as present when it has either a resource id or a raw value, without
                // loading the text as getInfoText does.
                if (country.getResourceId(key) != 0 || country.getValue(key) != null) return true;
            }
        }
        return false;
    }

    public final ChildItemState placeLetter(ItemState itemState, ChildItemState childTile, boolean verified){

        // A letter already in use or a place already filled is refused with null and no change to
        // the state.
        if (itemState == null || childTile == null || itemState.selected || childTile.child != null) return null;

        if (verified) {

            // With verified true only the letter whose key matches the place is accepted, and the
            // place is locked through its selected flag; unverified placement leaves the place
            // unlocked even for a wrong letter.
            if (!childTile.key.equals(itemState.key)) return null;

            childTile.selected = true;
        }

        childTile.child = itemState;
        itemState.selected = true;

        // The fields were changed in place, so re-posting the same object through setValue is what
        // notifies observers.
        MutableLiveData letterData = (MutableLiveData) this.letters.get(itemState.index);
        letterData.setValue(itemState);

        int idx = childTile.index;

        ArrayList letterPlaces = this.letterPlaces;
        MutableLiveData placeData = (MutableLiveData) letterPlaces.get(idx);
        placeData.setValue(childTile);

        boolean allHaveLetters = true;
        boolean allCorrect = true;

        // An empty place blocks completion and a letter whose key differs from its place's key
        // marks the answer wrong; for places A,B holding A,B both flags stay true.
        for (int i = 0; i < letterPlaces.size(); ++i){

            ChildItemState childItemState = (ChildItemState) ((MutableLiveData)letterPlaces.get(i)).getValue();
            if (childItemState.child == null) allHaveLetters = false;
            else if (!childItemState.key.equals(childItemState.child.key)) allCorrect = false;
        }

        if (allHaveLetters && allCorrect) {

            // On completion every place is locked and re-posted so each view can show the solved
            // state.
            for (int j = 0; j < letterPlaces.size(); ++j){

                MutableLiveData tileData = (MutableLiveData) letterPlaces.get(j);
                ((ChildItemState) tileData.getValue()).selected = true;
                tileData.setValue(tileData.getValue());
            }

            doneFlag = true;
        }

        return childTile;
    }

    /**
     * Returns false when the place is empty; otherwise frees both the place and its letter and
     * re-posts them, whether or not the place is locked.
     */
    public final boolean removeLetter(int placeIndex) {

        ChildItemState childTile = (ChildItemState) ((MutableLiveData) this.letterPlaces.get(placeIndex)).getValue();
        ItemState child = childTile.child;

        if (child == null) return false;

        childTile.child = null;
        child.selected = false;

        MutableLiveData letterData = (MutableLiveData) this.letters.get(child.index);
        letterData.setValue(child);

        MutableLiveData placeData = (MutableLiveData) this.letterPlaces.get(placeIndex);
        placeData.setValue(childTile);

        return true;
    }

    /**
     * Walks each place once: locked places are skipped, a place already holding its matching
     * letter is locked in place, and any other place is emptied and given the first free letter
     * with its key through a verified placeLetter.
     */
    public final void syncLetters(){

        ArrayList letterPlaces = this.letterPlaces;

        int size = letterPlaces.size();
        int idx = 0;

        while (idx < size){

            MutableLiveData placeData = (MutableLiveData) letterPlaces.get(idx);
            ChildItemState childItemState = (ChildItemState) placeData.getValue();

            boolean selected = childItemState.selected;
            ItemState itemState = childItemState.child;
            String key = childItemState.key;

            if (selected) {

                ++idx;
            }

            else if (itemState != null && key.equals(itemState.key)) {

                childItemState.selected = true;
                placeData.setValue(childItemState);

                ++idx;
            }

            else {

                // Emptying the place first returns its wrong letter to the pool, so findFreeLetter
                // can hand that letter to a later place that needs it.
                removeLetter(childItemState.index);

                ItemState letter = findFreeLetter(key);
                placeLetter(letter, childItemState, true);

                ++idx;
            }
        }
    }
}
