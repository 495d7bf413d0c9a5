/*
 * Serves quiz items in passes over a sequence of countries taken from the database, with m_counter
 * counting the passes started. nextItem hands out the sequence one entry at a time and, when it
 * runs out, builds the next pass according to m_seqType. resolve fills a question rule's slots
 * from nextItem, and createQuestion supplies the rule. save stores only the unasked rest plus the
 * highest database id. load restores that rest from position zero and adds countries that appeared
 * since. onReset clears everything, so the next item starts a fresh first pass.
 */
package app.geodata;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.countries.Country;
import app.countries.CountryList;
import enums.EnumOrdinals;
import util.App;
import ui.widget.RandomUtils;

public class ItemSequence extends QuizSession {

    /**
     * Raw sequence type: nextItem maps it through EnumOrdinals.ordinal to choose how a pass is
     * built, while resolve compares the raw value with 1.
     */
    public final transient int m_seqType;
    /**
     * Passes started: 0 before any item, 1 during the first pass, 2 or more afterwards; ordinal 0
     * pins it at 2.
     */
    public int m_counter;
    public ArrayList<Country> m_sequence;
    /**
     * Index of the next item in m_sequence; it is not stored because save writes only the entries
     * from here on.
     */
    public transient int m_position;

    public ItemSequence(QuizInfo def, int seqType){
        super(def);
        m_seqType = seqType;
        m_counter = 0;
    }

    @Override
    public void load(JSONObject store){
        super.load(store);
        int counter = store.optInt("seq-counter", 0);
        // A negative stored counter is treated as a fresh session.
        if( counter<0 ){
            App.log("Bad sequence counter: %d", counter);
            counter = 0;
        }
        m_counter = counter;
        m_position = 0;

        try {
            CountryList list = getDatabase();
            // A JSONException leaves m_sequence null, so the next nextItem call starts a new pass.
            m_sequence = list.parseIds(store.optJSONArray("sequence"));
        } catch (JSONException e) {
            e.printStackTrace();
            App.log("Bad sequence: %s", store.toString());
            m_sequence = null;
        }
        // With no stored max-id, lastMax is -1 and every country with a non-negative id counts as
        // new.
        int lastMax = store.optInt("max-id",-1);
        // Only a restored sequence of two or more entries takes new countries; a saved max-id of
        // 250 with a database now reaching 253 adds ids 251 to 253.
        if( m_sequence!=null && m_sequence.size() >= 2 ){
            CountryList list = getDatabase();
            List<Country> newlyAdded = new ArrayList<Country>();
            for( Country c : list.countries ){
                if( c.id>lastMax ){
                    newlyAdded.add(c);
                }
            }
            if( !newlyAdded.isEmpty() ){
                if( m_sequence == null ){
                    m_sequence = new ArrayList<Country>(newlyAdded);
                }else if( m_counter>1 ){
                    m_sequence.addAll(0, newlyAdded); // add to top of seq
                }else{
                    m_sequence.addAll(newlyAdded); // add to bottom of seq
                }
            }
        }
    }

    @Override
    public void save(JSONObject store) throws JSONException {
        super.save(store);
        store.put("seq-counter", m_counter);

        // Stays -1 for an empty database.
        int maxId = -1;
        final CountryList list = getDatabase();
        for( Country c : list.countries ){
            int id = c.id;
            if( id>maxId ){
                maxId = id;
            }
        }
        store.put("max-id", maxId);

        if( null != m_sequence ) {
            int length = m_sequence.size();
            JSONArray seq = new JSONArray();
            // Saves only the unasked tail: with ten entries and m_position 4, six ids are written.
            for (int pos = m_position; pos < length; ++pos) {
                Country c = m_sequence.get(pos);
                int id = c.id;
                seq.put(id);
            }
            store.put("sequence", seq);
        }
    }

    @Override
    public Question createQuestion(boolean next) {

        List<QuestionRule> list = ((QuizInfo) info).questions;

        QuestionRule rule = (QuestionRule) RandomUtils.randomItem(list);
        if (rule == null) {
            return null;
        }
        return resolve(rule);
    }

    @Override
    public void onReset(){

        m_counter = 0;
        m_sequence = null;
        m_position = 0;

    }

    public final Question resolve(final QuestionRule rule) {

        final int slotCount = rule.slotCount;
        // The first item is always drawn, so m_position advances even when the branch below
        // ignores it.
        Country slot1 = nextItem();
        // sequence type 1 asks at random once the first pass is done
        if( ( m_counter>1 && m_seqType==1 ) || slot1==null ){
            return generateQuestion(rule, null, null);
        }else if( slotCount>1 ) {
            final ArrayList<Country> items = new ArrayList<Country>();
            items.add(slot1);
            history.touch(slot1);
            history.trim();

            // If nextItem supplies no item, the question gets fewer items than slotCount. A slot
            // may also begin a new pass once the sequence runs out.
            for( int i=1; i<slotCount; ++i ){
                Country slotN = nextItem();
                if( slotN==null ){
                    break;
                }
                items.add(slotN);
                history.touch(slotN);
                history.trim();
            }
            return generateQuestion(rule, null, items);
        }else{
            return generateQuestion(rule, slot1, null);
        }
    }

    public final Country nextItem(){
        final CountryList list = getDatabase();
        if( null == m_sequence
                || m_sequence.isEmpty()
                || m_position >= m_sequence.size() ){

            // sequence missing, empty or used up: start a new one
            m_counter += 1;
            m_position = 0;

            switch( EnumOrdinals.ordinal(m_seqType) ){

                case 0:{
                    // Ordinal 0 replays the same list from the start on every later pass; a null
                    // m_sequence stays null, so nextItem returns null.
                    if( m_counter>1 ){
                        m_counter = 2; // force repeat
                    }else{
                        m_sequence = new ArrayList<Country>(list.countries);
                    }
                    break;
                }
                case 1:{
                    if( m_counter>1 ){
                        m_sequence = list.filterAvoided(history);
                    }else{
                        m_sequence = new ArrayList<Country>(list.countries);
                    }
                    break;
                }
                case 2:{
                    m_sequence = list.filterAvoided(history);
                    break;
                }
                case 3:{
                    m_sequence = new ArrayList<Country>(list.countries);
                    break;
                }
                default:{

                    String name;
                    // The raw type is only named for the log; a raw value outside 1 to 4 throws
                    // NullPointerException before the fallback copy.
                    switch( m_seqType ){
                        case 1:
                            name = "RANDOM_AFTER_FIRST_SEQUENCE";
                            break;
                        case 2:
                            name = "RANDOM_ORDER_AFTER_FIRST_SEQUENCE";
                            break;
                        case 3:
                            name = "RANDOM_ORDER_INITIALLY";
                            break;
                        case 4:
                            name = "SAME_ORDER_ALWAYS";
                            break;
                        default:
                            throw new NullPointerException();
                    }

                    App.log("Unknown m_seqType == %s", name );
                    m_sequence = new ArrayList<Country>(list.countries);
                    break;
                }
            }

        }

        // An empty database, for example, leaves nothing to return even after the rebuild.
        if( null == m_sequence || m_sequence.isEmpty() || m_position>=m_sequence.size() ){
            return null;
        }

        Country result = m_sequence.get(m_position);
        m_position += 1;
        return result;
    }

}
