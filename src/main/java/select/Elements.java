/*
 * Holds a list of matched elements and adds a deep clone and a text rendering. The clone calls
 * each element's own clone, and toString renders every node and joins the results with newlines.
 */
package select;

import nodes.Element;
import nodes.Node;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("serial")
public final class Elements extends ArrayList<Element> {


  public Elements  () {
  }
  
    public Elements  (int initialCapacity) {
      
        super(initialCapacity);
    }

    public Elements  (List<Element> elements) {
     
        super(elements);
    }
  
    @Override
    public final Object clone()  {

        // Presized to the current size, and the result is a new Elements rather than a shallow
        // list copy.
        Elements clone = new Elements(this.size());

        Iterator<Element> iterator = this.iterator();
        while (iterator.hasNext()) {
             Element e =   iterator.next();
            clone.add(e.clone());
        }

        return clone;
    }

 

  @Override public final String toString() {
    StringBuilder accum = StringUtils.acquireBuilder();
     for (Node node : this) {
      // A non-empty builder means an earlier node was written, so a newline goes before every node
      // after the first.
      if (accum.length() != 0) {
        accum.append("\n");
      }
      accum.append(node.render());
    }
    return StringUtils.releaseBuilder(accum);
  }

}
