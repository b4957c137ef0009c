/*
 * Registers one serializer that turns a Representation into a JSON object in three parts, in this
 * order: the content's own properties merged into the object, a _links object grouping links by
 * relation, and an _embedded object holding each relation's representations. Embedded
 * representations go back through the same serialize method, so nesting has no fixed depth. A link
 * without a relation stops the rendering with IllegalStateException.
 */
package com.drarara.commons.rest.hal;

import com.drarara.commons.rest.Link;
import com.drarara.commons.rest.RelSemantic;
import com.drarara.commons.rest.Representation;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jackson module writing {@link Representation}s as HAL JSON: the properties of the content object,
 * then "_links" (one object per relation, or an array when the relation has several links or the
 * COLLECTION semantic) and "_embedded" (an array per relation).
 */
public class HalModule extends SimpleModule {

    private static final long serialVersionUID = 1L;

    public HalModule() {
        // The simple class name is the name the module reports to Jackson.
        super(HalModule.class.getSimpleName());
        addSerializer(Representation.class, new RepresentationSerializer());
    }

    static final class RepresentationSerializer extends StdSerializer<Representation> {

        private static final long serialVersionUID = 1L;

        RepresentationSerializer() {
            super(Representation.class);
        }

        @Override
        public void serialize(Representation representation, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeStartObject();
            // A null content writes no properties, so a representation with only links yields just
            // the _links member.
            if (representation.getContent() != null) {
                writeContentProperties(representation.getContent(), gen, provider);
            }
            if (!representation.getLinks().isEmpty()) {
                gen.writeObjectFieldStart("_links");
                for (Map.Entry<String, List<Link>> rel : linksByRel(representation.getLinks()).entrySet()) {
                    gen.writeFieldName(rel.getKey());
                    // Two or more links under one relation, or the COLLECTION semantic, give an
                    // array. For example, two item links give an array of two objects, one self
                    // link gives a single object, and one link under a COLLECTION relation gives a
                    // one-element array. A semantic set for a relation with no links writes
                    // nothing.
                    final boolean array = rel.getValue().size() > 1 || representation.getRelSemantics().get(rel.getKey()) == RelSemantic.COLLECTION;
                    if (array) {
                        gen.writeStartArray();
                    }
                    for (Link link : rel.getValue()) {
                        writeLink(link, gen);
                    }
                    if (array) {
                        gen.writeEndArray();
                    }
                }
                gen.writeEndObject();
            }
            if (!representation.getEmbedded().isEmpty()) {
                gen.writeObjectFieldStart("_embedded");
                for (Map.Entry<String, List<Representation>> rel : representation.getEmbedded().entrySet()) {
                    // Unlike links, embedded relations are always arrays, even with a single
                    // representation.
                    gen.writeArrayFieldStart(rel.getKey());
                    for (Representation embedded : rel.getValue()) {
                        serialize(embedded, gen, provider);
                    }
                    gen.writeEndArray();
                }
                gen.writeEndObject();
            }
            gen.writeEndObject();
        }

        /** The content is written as usual, then its properties are copied into the representation. */
        private static void writeContentProperties(Object content, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Buffering lets Jackson write the content with its usual serializer, after which the
            // tokens are read back and merged into the representation object that is already open.
            final TokenBuffer buffer = new TokenBuffer(gen.getCodec(), false);
            provider.defaultSerializeValue(content, buffer);
            try (JsonParser parser = buffer.asParser()) {
                // Content that serializes to a scalar or an array, such as a String, has no
                // properties to merge and is rejected.
                if (parser.nextToken() != JsonToken.START_OBJECT) {
                    throw JsonMappingException.from(gen, "The content of a HAL representation must be written as an object: " + content.getClass().getName());
                }
                // Stops at the closing END_OBJECT. copyCurrentStructure copies the value with any
                // nested structure and leaves the parser on its last token, so the next nextToken
                // yields the following field name.
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    gen.writeFieldName(parser.currentName());
                    parser.nextToken();
                    gen.copyCurrentStructure(parser);
                }
            }
        }

        /**
         * Groups links by relation in order of first appearance, keeping each relation's links in
         * their given order. A link whose rel is null, such as one from linkTo that never got
         * withRel, throws.
         */
        private static Map<String, List<Link>> linksByRel(List<Link> links) {
            final Map<String, List<Link>> result = new LinkedHashMap<>();
            for (Link link : links) {
                if (link.getRel() == null) {
                    throw new IllegalStateException("Link without relation: " + link);
                }
                result.computeIfAbsent(link.getRel(), rel -> new ArrayList<>()).add(link);
            }
            return result;
        }

        /**
         * Always writes href, and writes name, title and profile only when set; rel is not written
         * because it is already the group's field name.
         */
        private static void writeLink(Link link, JsonGenerator gen) throws IOException {
            gen.writeStartObject();
            gen.writeStringField("href", link.getHref());
            if (link.getName() != null) {
                gen.writeStringField("name", link.getName());
            }
            if (link.getTitle() != null) {
                gen.writeStringField("title", link.getTitle());
            }
            if (link.getProfile() != null) {
                gen.writeStringField("profile", link.getProfile());
            }
            gen.writeEndObject();
        }
    }
}
