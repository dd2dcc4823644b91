/*
 * Orders script values for sorting, with undefined values placed last. The rest compare by their
 * string forms unless a scoring function is given; that function is called with both values and
 * its numeric result becomes the comparison.
 */
package app.measurement;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        ScriptValue first = (ScriptValue) left;
        ScriptValue second = (ScriptValue) right;
        ScriptFunction scorer = this.scorer;
        runtime.ScriptContext scoreContext = this.scoreContext;
        if (first instanceof UndefinedValue) {
            return (second instanceof UndefinedValue) ? 0 : 1;
        }
        if (second instanceof UndefinedValue) {
            return -1;
        }
        if (scorer == null) {
            return first.asString().compareTo(second.asString());
        }
        Double score = scorer.call(scoreContext, Arrays.asList(first, second)).asNumber();
        // The score is converted through CommonUtils.toInteger, and the sign of the resulting int
        // decides which value sorts first.
        return (int) CommonUtils.toInteger(score.doubleValue());
    }

    public final runtime.ScriptContext scoreContext;
    public final ScriptFunction scorer;

    public ValueComparator(ScriptFunction scorer, runtime.ScriptContext scoreContext) {
        this.scorer = scorer;
        this.scoreContext = scoreContext;
    }
}
