/*
 * Runs ImageTransformExample.main with three stdin lines, the middle one not JSON, and captures
 * stdout. Exactly three output lines are expected. The third must parse as a transform list of
 * size two, and the guids of its two entries must include the first two lines.
 */
package com.gallaren.ws.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallaren.ws.stub.ImageTransformListStub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ImageTransformExampleTest
{
    @Test
    public void storesEachParsedLineAndListsThemAll() throws Exception
    {
        String input = "{\"user\":\"alice\",\"transformType\":\"resize\",\"resizeTransform\":{\"targetWidth\":320}}\n"
                + "not json\n"
                + "{\"user\":\"bob\",\"transformType\":\"rotate\",\"rotateTransform\":{\"rotationAngle\":90}}\n";
        // The original streams are kept so the finally block can restore them even if main throws,
        // leaving later tests unaffected.
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
            // Autoflush is on, so everything main prints reaches the buffer before it is read.
            System.setOut(new PrintStream(out, true, "UTF-8"));
            ImageTransformExample.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }

        String[] lines = out.toString("UTF-8").split("\n");
        assertEquals(3, lines.length);
        ImageTransformListStub list = ImageTransformListStub.fromJsonString(lines[2]);
        assertEquals(2, list.getSize());
        String listed = list.getList().get(0).getGuid() + " " + list.getList().get(1).getGuid();
        // Substring checks on the joined guids accept the two printed lines in either order.
        assertTrue(listed.contains(lines[0]) && listed.contains(lines[1]));
    }
}
