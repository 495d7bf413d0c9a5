/*
 * Chooses the question rule by weight rather than uniformly, then fills it through the inherited
 * resolve. m_weights counts how often each rule was picked, and m_lastIndex holds the last pick.
 * onReset must have run before createQuestion, because m_weights.length is read without a null
 * check.
 */
package app.geodata;

import java.util.List;
import java.util.Random;

import ui.widget.RandomUtils;

// a weighted random sequence
public final class WeightedSequence extends ItemSequence {

    public int[] m_weights;
    public int m_lastIndex;

    public WeightedSequence(QuizInfo def, int seqType){
        super(def, seqType);
    }

    @Override
    public final Question createQuestion(boolean next) {

        QuestionRule rule;

        // select a question type at random

        final List<QuestionRule> list = ((QuizInfo)info).questions;
        // With fewer than two rules, or weights sized for a different rule list, the uniform pick
        // below is used and no count changes.
        if( list.size()>=2 && m_weights.length==list.size() ){
            int[] weights = m_weights;
            int last = m_lastIndex;
            Random random = RandomUtils.random;
            int pick = -1;
            if( weights!=null && weights.length!=0 ){
                // rules asked less often weigh more; the last rule is skipped
                int max = Integer.MIN_VALUE;
                for( int i=0; i<weights.length; ++i ){
                    if( i!=last ){
                        int w = weights[i];
                        if( w<=0 ){
                            w = 1;
                        }
                        if( w>max ){
                            max = w;
                        }
                    }
                }
                // Each rule except the last gets a share of max - w + 1, with counts below 1 read
                // as 1. For weights [2,5,1] and last 1, rules 0 and 2 get shares 1 and 2 of 3. A
                // roll of 0 picks rule 0, and 1 or 2 picks rule 2.
                int total = 0;
                for( int i=0; i<weights.length; ++i ){
                    if( i!=last ){
                        int w = weights[i];
                        if( w<=0 ){
                            w = 1;
                        }
                        total += max - w + 1;
                    }
                }
                if( total>0 ){
                    int roll = random.nextInt(total);
                    int sum = 0;
                    for( int i=0; i<weights.length; ++i ){
                        if( i!=last ){
                            int w = weights[i];
                            if( w<=0 ){
                                w = 1;
                            }
                            sum += max - w + 1;
                            if( roll<sum ){
                                pick = i;
                                break;
                            }
                        }
                    }
                }
            }
            rule = list.get(pick);
            m_weights[pick] += 1;
            m_lastIndex = pick;
        }else{
            rule = (QuestionRule) RandomUtils.randomItem(list);
        }

        if( rule==null ){
            return null;
        }

        return resolve(rule);
    }

    @Override
    public final void onReset(){
        super.onReset();
        m_weights = new int[((QuizInfo)info).questions.size()];
        // -1 matches no index, so the first pick after a reset excludes no rule.
        m_lastIndex = -1;
    }

}
