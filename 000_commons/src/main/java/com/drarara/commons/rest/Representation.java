package com.drarara.commons.rest;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A resource representation in the HAL style: a content object (whose properties are the
 * representation's), links, and representations embedded by relation. Its rendering as JSON is
 * the work of {@link com.drarara.commons.rest.hal.HalModule}.
 */
public class Representation {

    @Nullable
    private final Object content;
    private final List<Link> links = new ArrayList<>();
    private final Map<String, List<Representation>> embedded = new LinkedHashMap<>();
    private final Map<String, RelSemantic> relSemantics = new LinkedHashMap<>();

    /** A representation with no content. */
    public Representation() {
        this.content = null;
    }

    /** A representation with no content and a self link to the URI. */
    public Representation(URI selfUri) {
        this();
        addLinks(Link.of(selfUri.toString(), LinkRels.SELF));
    }

    public Representation(@Nullable Object content) {
        this.content = content;
    }

    public Representation(@Nullable Object content, URI selfUri) {
        this(content);
        addLinks(Link.of(selfUri.toString(), LinkRels.SELF));
    }

    public Representation addLinks(Link... links) {
        return addLinks(Arrays.asList(links));
    }

    public Representation addLinks(Iterable<Link> links) {
        for (Link link : links) {
            this.links.add(link);
        }
        return this;
    }

    /** Embeds the representations under the relation, after those already embedded there. */
    public Representation embed(String rel, List<Representation> representations) {
        embedded.computeIfAbsent(rel, r -> new ArrayList<>()).addAll(representations);
        return this;
    }

    public Representation setRelSemantic(String rel, RelSemantic semantic) {
        relSemantics.put(rel, semantic);
        return this;
    }

    /** @return the content object, or null for none */
    @Nullable
    public Object getContent() {
        return content;
    }

    public List<Link> getLinks() {
        return Collections.unmodifiableList(links);
    }

    public Map<String, List<Representation>> getEmbedded() {
        return Collections.unmodifiableMap(embedded);
    }

    public Map<String, RelSemantic> getRelSemantics() {
        return Collections.unmodifiableMap(relSemantics);
    }
}
