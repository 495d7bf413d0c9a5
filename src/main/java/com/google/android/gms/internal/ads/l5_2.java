package com.google.android.gms.internal.ads;

import app.geodata.QuestionRule;

/**
 * App class (not AdMob): the definition of a question rule, read by app.geodata.QuestionRule:
 * max hints (a), question type (b), answer fields (c), question fields (d).
 */
public final class l5_2 {
    public int a;
    public int b;
    public String[] c;
    public String[] d;

    public l5_2() {
    }

    public l5_2(int kind, boolean unused) {
    }

    public l5_2 g(int type) {
        b = type;
        return this;
    }

    public l5_2 d(String[] fields) {
        c = fields;
        return this;
    }

    public l5_2 f(String[] fields) {
        d = fields;
        return this;
    }

    public l5_2 e(int maxHints) {
        a = maxHints;
        return this;
    }

    public QuestionRule a() {
        return new QuestionRule(this);
    }
}
