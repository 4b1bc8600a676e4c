/*
 * Acts as a traversal visitor that appends each Element the evaluator accepts to the given list,
 * in visit order. The same root is passed to every match test, and non-element nodes and tail
 * callbacks are ignored.
 */
package select;

import nodes.Element;
import nodes.Node;

public final class MatchCollector implements  Visitor  {

    public final Element root;
    public final Elements elements;
    public final Evaluator evaluator;

    public MatchCollector(Element root , Elements elements , Evaluator evaluator) {
        super();

        this.root = root;
        this.elements = elements;
        this.evaluator = evaluator;
    }

    @Override
    public final void head(Node node , int depth)
    {
        if (node instanceof Element)
        {
            Element el = (Element) node;
            if (evaluator.matches(root,  el)) {
                this.elements.add(el);
            }
        }
    }

    @Override
    public final void tail(Node node , int depth)
    {
      
    }
  }
