/*
 * Builds a table of fully populated stubs, each with its expected XML root name and the property
 * names that must appear. Every entry runs through a JSON round trip and a JAXB XML round trip.
 * toJsonString and fromJsonString are reached by reflection, and a JAXB context is built for each
 * stub class. A recursive getter comparison checks that what comes back matches, and it fails on
 * any null in the fixture, so each fixture must set every property it exposes. Further tests check
 * that unknown JSON fields are skipped, that malformed JSON yields null, and the equals and
 * hashCode contract of the non-list stubs.
 */
package com.gallaren.ws.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Wire forms of the stubs: each one, with every property set, goes out to JSON (toJsonString)
 * and to XML (JAXB) under its annotated names and comes back with the same values.
 */
public class StubWireFormTest
{
    // A stub, its root element name and the names its properties must carry in XML and JSON.
    // A name listed twice must occur twice (list entries).
    private static final class Case
    {
        /**
         * Its runtime class decides which methods and which JAXB context the tests use.
         */
        final Object stub;
        final String root;
        /**
         * Duplicates are kept, since the number of times a name occurs is the count expected.
         */
        final List<String> names;

        Case(Object stub, String root, String... names)
        {
            this.stub = stub;
            this.root = root;
            this.names = Arrays.asList(names);
        }
    }

    private static List<Case> cases()
    {
        List<Case> cases = new ArrayList<>();
        // For the two entity stubs only some names are checked here; the getter comparison still
        // covers the rest.
        cases.add(new Case(imageTransform(1), "imageTransform",
                "resizeTransform", "cropTransform", "rotateTransform", "referrerInfo", "deferred", "transformStatus"));
        // imageList is listed twice because the page holds two images, so JSON must give an array
        // of two and XML two imageList children.
        cases.add(new Case(webPage(1), "webPage", "imageList", "imageList", "referrerInfo", "pageTitle"));

        // Each list stub holds two entries and a cursor string, so the entry name appears twice
        // and forwardCursor once.
        cases.add(new Case(new CropTransformStructListStub(List.of(crop(1), crop(2)), "cursor-c"),
                "cropTransformStructs", "cropTransformStruct", "cropTransformStruct", "forwardCursor"));
        cases.add(new Case(new ImageStructListStub(List.of(image(1), image(2)), "cursor-i"),
                "imageStructs", "imageStruct", "imageStruct", "forwardCursor"));
        cases.add(new Case(new ImageTransformListStub(List.of(imageTransform(1), imageTransform(2)), "cursor-t"),
                "imageTransforms", "imageTransform", "imageTransform", "forwardCursor"));
        cases.add(new Case(new ResizeTransformStructListStub(List.of(resize(1), resize(2)), "cursor-r"),
                "resizeTransformStructs", "resizeTransformStruct", "resizeTransformStruct", "forwardCursor"));
        cases.add(new Case(new RotateTransformStructListStub(List.of(rotate(1), rotate(2)), "cursor-o"),
                "rotateTransformStructs", "rotateTransformStruct", "rotateTransformStruct", "forwardCursor"));
        cases.add(new Case(new TransformSpecStructListStub(List.of(spec(1), spec(2)), "cursor-s"),
                "transformSpecStructs", "transformSpecStruct", "transformSpecStruct", "forwardCursor"));
        cases.add(new Case(new WebPageListStub(List.of(webPage(1), webPage(2)), "cursor-w"),
                "webPages", "webPage", "webPage", "forwardCursor"));

        // The single structs list each property they set, so a renamed or dropped name is caught.
        cases.add(new Case(crop(3), "cropTransformStruct", "uuid", "leftX", "topY", "rightX", "bottomY"));
        cases.add(new Case(resize(3), "resizeTransformStruct",
                "uuid", "targetWidth", "targetHeight", "stretchAllowed", "cropOffsetX", "cropOffsetY"));
        cases.add(new Case(rotate(3), "rotateTransformStruct", "uuid", "rotationAngle"));
        cases.add(new Case(image(3), "imageStruct", "uuid", "id", "alt", "src", "mediaType",
                "realWidth", "prefWidth", "realHeight", "prefHeight", "description", "note"));
        cases.add(new Case(referrer(3), "referrerInfoStruct",
                "referer", "userAgent", "language", "hostname", "ipAddress", "note"));
        cases.add(new Case(spec(3), "transformSpecStruct", "uuid"));
        cases.add(new Case(keyValueRelation(3), "keyValueRelationStruct", "uuid", "key", "value", "note", "relation"));
        return cases;
    }

    @Test
    public void jsonRoundTripKeepsEveryField() throws Exception
    {
        for(Case c : cases()) {
            Class<?> type = c.stub.getClass();
            // toJsonString is an instance method; fromJsonString below is static, hence invoke
            // with null.
            String json = (String) type.getMethod("toJsonString").invoke(c.stub);
            assertNotNull(type.getSimpleName(), json);

            JsonNode tree = new ObjectMapper().readTree(json);
            for(String name : c.names) {
                // get returns null for a missing key, which the next check reports along with the
                // whole JSON text.
                JsonNode value = tree.get(name);
                assertNotNull(type.getSimpleName() + " JSON lacks " + name + ": " + json, value);
                // Only arrays are counted: for a list stub "webPage" appears twice in names, so
                // its array must hold 2 items. Scalars and objects are only checked to exist.
                if(value.isArray()) {
                    assertEquals(type.getSimpleName() + "." + name, Collections.frequency(c.names, name), value.size());
                }
            }

            Object back = type.getMethod("fromJsonString", String.class).invoke(null, json);
            assertSameFields(type.getSimpleName() + "(JSON)", c.stub, back);
        }
    }

    @Test
    public void xmlRoundTripKeepsEveryField() throws Exception
    {
        for(Case c : cases()) {
            Class<?> type = c.stub.getClass();
            // The context knows only this stub class; its unmarshaller rebuilds the class bound to
            // the root element.
            JAXBContext context = JAXBContext.newInstance(type);
            StringWriter out = new StringWriter();
            context.createMarshaller().marshal(c.stub, out);
            String xml = out.toString();

            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            // The root element name must match, e.g. "imageTransforms" for ImageTransformListStub.
            assertEquals(xml, c.root, root.getTagName());
            for(String name : c.names) {
                // Only direct children count, so a name nested deeper, such as a note inside
                // referrerInfo, is not counted, and a name listed once must occur exactly once.
                assertEquals(type.getSimpleName() + " XML children named " + name + ": " + xml,
                        Collections.frequency(c.names, name), countChildren(root, name));
            }

            Object back = context.createUnmarshaller().unmarshal(new StringReader(xml));
            assertSameFields(type.getSimpleName() + "(XML)", c.stub, back);
        }
    }

    @Test
    public void unknownJsonFieldsAreIgnored()
    {
        // Unknown keys at the top level, inside a nested struct and holding nested objects or
        // arrays are skipped, while the known keys beside them still map.
        ImageTransformStub transform = ImageTransformStub.fromJsonString(
                "{\"guid\":\"g-1\",\"addedLater\":{\"x\":[1,2]},\"resizeTransform\":{\"targetWidth\":64,\"unit\":\"px\"},"
                + "\"referrerInfo\":{\"hostname\":\"h\",\"port\":80}}");
        assertNotNull(transform);
        assertEquals("g-1", transform.getGuid());
        assertEquals(Integer.valueOf(64), transform.getResizeTransform().getTargetWidth());
        assertEquals("h", transform.getReferrerInfo().getHostname());

        // The same holds inside list entries and their image lists; entries sit under "webPage"
        // and the cursor under "forwardCursor", while "total" is ignored.
        WebPageListStub pages = WebPageListStub.fromJsonString(
                "{\"webPage\":[{\"guid\":\"p-1\",\"imageList\":[{\"src\":\"a.png\",\"exif\":{}}],\"extra\":true}],"
                + "\"forwardCursor\":\"c\",\"total\":7}");
        assertNotNull(pages);
        assertEquals("p-1", pages.getList().get(0).getGuid());
        assertEquals("a.png", pages.getList().get(0).getImageList().get(0).getSrc());
        assertEquals("c", pages.getForwardCursor());
    }

    @Test
    public void malformedJsonGivesNull() throws Exception
    {
        // invoke wraps a thrown exception and fails the test, so each fromJsonString must return
        // null for both inputs instead of throwing.
        for(Case c : cases()) {
            Method from = c.stub.getClass().getMethod("fromJsonString", String.class);
            // Cut-off text fails to parse; an array where an object belongs fails to map.
            assertNull(c.stub.getClass().getSimpleName(), from.invoke(null, "{\"uuid\": \"x\", "));
            assertNull(c.stub.getClass().getSimpleName(), from.invoke(null, "[1, 2]"));
        }
    }


    @Test
    public void stubsWithTheSameFieldsAreEqual() throws Exception
    {
        for(Case c : cases()) {
            Class<?> type = c.stub.getClass();
            if(type.getSimpleName().endsWith("ListStub")) {
                continue;   // the list stubs keep Object's equality
            }
            String name = type.getSimpleName();
            Method from = type.getMethod("fromJsonString", String.class);
            String json = (String) type.getMethod("toJsonString").invoke(c.stub);
            // The copy is parsed from the stub's own JSON, so it carries the same values in a
            // distinct object.
            Object copy = from.invoke(null, json);
            assertEquals(name, c.stub, copy);
            assertEquals(name, c.stub.hashCode(), copy.hashCode());
            // Comparing with an object of another type, here an Integer holding the hash code,
            // must give false rather than throw.
            assertNotEquals(name, c.stub, Integer.valueOf(c.stub.hashCode()));

            // "Aa" and "BB" have the same hash code, so two stubs that differ only there collide.
            Object aa = from.invoke(null, json);
            Object bb = from.invoke(null, json);
            Method set = textSetter(type);
            set.invoke(aa, "Aa");
            set.invoke(bb, "BB");
            assertEquals(name, aa.hashCode(), bb.hashCode());
            // Equal hash codes must not make the stubs equal, so equals has to compare the field
            // itself.
            assertNotEquals(name, aa, bb);
        }
    }

    /**
     * Finds a String setter that each non-list case has: uuid for the structs, guid for the
     * entities, and note for the referrer struct, which has neither. getMethod also finds public
     * inherited setters.
     */
    private static Method textSetter(Class<?> type) throws NoSuchMethodException
    {
        for(String setter : new String[] { "setUuid", "setGuid" }) {
            try {
                return type.getMethod(setter, String.class);
            } catch(NoSuchMethodException e) {
                // try the next name
            }
        }
        // A stub with none of the three makes getMethod throw NoSuchMethodException, failing the
        // test.
        return type.getMethod("setNote", String.class);
    }


    private static int countChildren(Element parent, String name)
    {
        int count = 0;
        // Walks direct children only, skipping the text and whitespace nodes between elements.
        for(Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if(n instanceof Element && name.equals(((Element) n).getTagName())) {
                count++;
            }
        }
        return count;
    }

    // Compares every public getter of the project's stubs, recursing into nested stubs and lists.
    // A null in the fixture is an error too, so each case covers all of its fields.
    private static void assertSameFields(String path, Object expected, Object actual) throws Exception
    {
        if(expected == null) {
            // fail throws, so a null expected value never reaches the comparisons below.
            fail(path + " is not set in the fixture");
        }
        assertNotNull(path + " was lost", actual);
        // Lists compare by position, so entry order must survive the round trip.
        if(expected instanceof List) {
            List<?> e = (List<?>) expected;
            List<?> a = (List<?>) actual;
            assertEquals(path + ".size", e.size(), a.size());
            for(int i = 0; i < e.size(); i++) {
                assertSameFields(path + "[" + i + "]", e.get(i), a.get(i));
            }
        } else if(expected.getClass().getName().startsWith("com.gallaren.")) {
            assertEquals(path, expected.getClass(), actual.getClass());
            for(Method m : expected.getClass().getMethods()) {
                String n = m.getName();
                if(m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers())
                        && m.getDeclaringClass() != Object.class && (n.startsWith("get") || n.startsWith("is"))) {
                    assertSameFields(path + "." + n, m.invoke(expected), m.invoke(actual));
                }
            }
        } else {
            // Everything else, such as strings, boxed numbers and booleans, is compared with
            // equals, so a double like 0.25 must come back exactly.
            assertEquals(path, expected, actual);
        }
    }


    private static ImageTransformStub imageTransform(int n)
    {
        // Values depend on n, so two entries of one list differ and a swapped or duplicated entry
        // is caught; the times are fixed millisecond counts plus n.
        ImageTransformStub s = new ImageTransformStub();
        s.setGuid("transform-" + n);
        s.setUser("user-" + n);
        s.setTransformType("resize+crop+rotate");
        s.setResizeTransform(resize(n));
        s.setCropTransform(crop(n));
        s.setRotateTransform(rotate(n));
        s.setInputFormat("png");
        s.setInputImage("in-" + n + ".png");
        s.setOutputFormat("jpeg");
        s.setOutputImage("out-" + n + ".jpg");
        s.setDeferred(Boolean.TRUE);
        s.setTransformStatus(2 + n);
        s.setReferrerInfo(referrer(n));
        s.setNote("note " + n);
        s.setStatus("active");
        s.setCreatedTime(1700000000000L + n);
        s.setModifiedTime(1700000005000L + n);
        return s;
    }

    private static WebPageStub webPage(int n)
    {
        WebPageStub s = new WebPageStub();
        s.setGuid("page-" + n);
        s.setUser("user-" + n);
        s.setReferenceTag("tag-" + n);
        s.setTargetPage("http://example.org/p" + n);
        // The title holds <, > and &, which XML must escape and restore.
        s.setPageTitle("Page <" + n + "> & more");
        // Image numbers 10n+1 and 10n+2 keep the images distinct across pages: 11 and 12 for page
        // 1, 21 and 22 for page 2.
        s.setImageListStub(new ArrayList<>(List.of(image(10 * n + 1), image(10 * n + 2))));
        s.setReferrerInfo(referrer(n));
        s.setNote("note " + n);
        s.setStatus("draft");
        s.setCreatedTime(1600000000000L + n);
        s.setModifiedTime(1600000009000L + n);
        return s;
    }

    private static ResizeTransformStructStub resize(int n)
    {
        ResizeTransformStructStub s = new ResizeTransformStructStub();
        s.setUuid("resize-" + n);
        s.setTargetWidth(640 + n);
        s.setTargetHeight(480 + n);
        s.setStretchAllowed(Boolean.FALSE);
        s.setCropOffsetX(0.25 * n);
        s.setCropOffsetY(0.0);
        return s;
    }

    private static CropTransformStructStub crop(int n)
    {
        CropTransformStructStub s = new CropTransformStructStub();
        s.setUuid("crop-" + n);
        s.setLeftX(0.0);
        s.setTopY(0.1 * n);
        s.setRightX(0.9);
        // A negative value and the zeros check that signs and 0.0 survive both forms.
        s.setBottomY(-1.5);
        return s;
    }

    private static RotateTransformStructStub rotate(int n)
    {
        RotateTransformStructStub s = new RotateTransformStructStub();
        s.setUuid("rotate-" + n);
        s.setRotationAngle(90 * n);
        return s;
    }

    private static ReferrerInfoStructStub referrer(int n)
    {
        ReferrerInfoStructStub s = new ReferrerInfoStructStub();
        s.setReferer("http://referrer.example/" + n);
        s.setUserAgent("agent/" + n);
        s.setLanguage("de-DE");
        s.setHostname("host" + n + ".example");
        s.setIpAddress("10.0.0." + n);
        // The double quotes in the note must be escaped in JSON and come back intact.
        s.setNote("\"quoted\" note " + n);
        return s;
    }

    private static ImageStructStub image(int n)
    {
        ImageStructStub s = new ImageStructStub();
        s.setUuid("image-" + n);
        s.setId("img" + n);
        s.setAlt("alt " + n);
        s.setSrc("/images/" + n + ".png");
        s.setMediaType("image/png");
        s.setRealWidth(1000 + n);
        s.setPrefWidth(100 + n);
        s.setRealHeight(2000 + n);
        s.setPrefHeight(200 + n);
        s.setDescription("description " + n);
        s.setNote("note " + n);
        return s;
    }

    private static TransformSpecStructStub spec(int n)
    {
        TransformSpecStructStub s = new TransformSpecStructStub();
        s.setUuid("spec-" + n);
        return s;
    }

    private static KeyValueRelationStructStub keyValueRelation(int n)
    {
        KeyValueRelationStructStub s = new KeyValueRelationStructStub();
        s.setUuid("kv-" + n);
        s.setKey("key" + n);
        s.setValue("value " + n);
        s.setNote("note " + n);
        s.setRelation("eq");
        return s;
    }
}
