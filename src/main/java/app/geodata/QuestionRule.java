/*
 * Builds an unchangeable rule from a builder, which Question.isCorrect checks questions against. A
 * type of 0 becomes 1, and the slot count and slot kind are worked out from the type's ordinal in
 * EnumOrdinals. The builder's answer and question field arrays are copied into unmodifiable lists.
 */
package app.geodata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import enums.EnumOrdinals;

/**
 * A question rule read from {@link QuestionRuleBuilder}, with its fields accessible publicly.
 */
public final class QuestionRule {

    public final int type;
    public final int slotCount;
    public final int slotKind;
    public final int maxHints;
    public final List<String> answers;
    public final List<String> questions;

    public QuestionRule(QuestionRuleBuilder spec) {
        type = spec.type != 0 ? spec.type : 1;

        // Ordinals 1 and 6 give 4 slots, 2, 3, 4, 7 and 8 give 1 slot, 5 gives 6, and any other
        // gives 0. isCorrect compares this count with the question's entry count.
        switch (EnumOrdinals.ordinal(type)) {
            case 1:
            case 6:
                slotCount = 4;
                break;
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
                slotCount = 1;
                break;
            case 5:
                slotCount = 6;
                break;
            default:
                slotCount = 0;
                break;
        }

        final int ordinal = EnumOrdinals.ordinal(type);
        // Ordinal 5 gives kind 6, ordinal 6 gives kind 4, and any other gives 1.
        slotKind = ordinal == 5 ? 6 : ordinal == 6 ? 4 : 1;

        maxHints = spec.maxHints;

        // A null array gives an empty list, which no answer field can match; a null element throws
        // NullPointerException.
        final String[] answerFields = spec.answerFields;
        if (answerFields == null) {
            answers = Collections.emptyList();
        } else {
            final ArrayList<String> answerCopy = new ArrayList<>(answerFields.length);
            for (String field : answerFields) {
                Objects.requireNonNull(field);
                answerCopy.add(field);
            }
            answers = Collections.unmodifiableList(answerCopy);
        }

        final String[] questionFields = spec.questionFields;
        if (questionFields == null) {
            questions = Collections.emptyList();
        } else {
            final ArrayList<String> questionCopy = new ArrayList<>(questionFields.length);
            for (String field : questionFields) {
                Objects.requireNonNull(field);
                questionCopy.add(field);
            }
            questions = Collections.unmodifiableList(questionCopy);
        }
    }

}
