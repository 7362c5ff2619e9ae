package fork.lib.base.format.collection;

import static org.junit.Assert.*;

import org.junit.Test;

public class CollectionOpTest {

    @Test
    public void sizeOps() {
        assertArrayEquals(new String[]{"a", "b", "c"}, SizeOp1D.join(new String[]{"a"}, new String[]{"b", "c"}));
    }
}
