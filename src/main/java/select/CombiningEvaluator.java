/*
 * Combines several selector evaluators into one. And matches an element only when every child
 * matches, and Or matches when at least one does. The children live in the shared evaluators list
 * and count caches its size, so updateCount must run after the list changes or the match loops
 * read a stale length.
 */
package select;

import nodes.Element;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CombiningEvaluator extends Evaluator {
  
    public int count = 0;

    public final ArrayList<Evaluator> evaluators;

    public CombiningEvaluator() {
      
        super();

        this.evaluators = new ArrayList<Evaluator>();
    }

    public final void updateCount() {
        this.count = this.evaluators.size();
    }


  public final static class And extends CombiningEvaluator {
        public And(Evaluator... evaluators) {
            this( Arrays.asList(evaluators));
        }

        public And(Collection<Evaluator> evaluators) {
            
            super();

            this.evaluators.addAll(evaluators);
            this.updateCount();
        }

        @Override
        public final boolean matches(Element root , Element element) {
            // Walks the children from last to first and stops at the first one that fails; with no
            // children the loop is skipped and the result is true.
            int c = count - 1;
            for (int  i = c; i >= 0; --i) {
                if (evaluators.get(i).matches(root,  element) != true) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final String toString() {
            // Joins the children's text with no separator between them.
            return StringUtils.join(evaluators , "");
        }
    }

  public final static class Or extends CombiningEvaluator {
        public Or(Evaluator... evaluators) {
            super();
            List<Evaluator> _evaluators=Arrays.asList(evaluators);
            // count is still 0 here, so each evaluator becomes its own clause
            if (this.count > 1) {
                this.evaluators.add(new And(_evaluators));
            } else {
                this.evaluators.addAll(_evaluators);
            }
            this.updateCount();
        }

        /**
         * With no children count stays 0, so this Or matches nothing.
         */
        public Or()
        {
            super();
        }

        @Override
        public final boolean matches(Element root , Element element) {
            // Checks the children in order and returns on the first match; an empty list yields
            // false.
            for (int  i = 0; i < this.count; i++) {
                if (this.evaluators.get(i).matches( root,  element) == true) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final String toString() {
            // Joins with a comma and space, so children rendering as a and b give "a, b".
            return StringUtils.join(evaluators , ", ");
        }
    }

}
