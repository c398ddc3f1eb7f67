/*
 * Checks that the generated R class matches target/R.txt line for line: the total count of public
 * fields in R's nested classes, and each symbol's value.
 */
package com.altara.tractorcrewfree;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class RTest {
    @Test
    public void packageHoldsEveryResourceOfR() throws Exception {
        var symbols = Files.readAllLines(Paths.get("target/R.txt"));
        int fields = 0;
        for (var type : R.class.getClasses()) fields += type.getFields().length;
        assertEquals(fields, symbols.size());
        for (String symbol : symbols) {
            // The limit of 4 keeps an array value like "{ 0x1, 0x2 }" whole in part[3], while
            // part[1] names the nested class and part[2] the field.
            String[] part = symbol.split(" ", 4);
            Object id = Class.forName(R.class.getName() + "$" + part[1]).getField(part[2]).get(null);
            // Braces and commas become spaces so scalars and arrays parse alike, and
            // Integer.decode accepts hex such as 0x7f010000.
            assertArrayEquals(symbol, id instanceof int[] ? (int[]) id : new int[] {(Integer) id},
                    new Scanner(part[3].replaceAll("[{},]", " ")).tokens().mapToInt(Integer::decode).toArray());
        }
    }
}
