package com.galririo.threesixty.data.entity.mapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the ticket-granting ticket of a single sign-on login from the server's answer: the
 * "TGT-..." id, which the server gives in the location of the created ticket (or in the form that
 * posts to it).
 */
public class TicketGrantingTicketMapper {

    private static final Pattern TICKET = Pattern.compile("TGT-[A-Za-z0-9._\\-]+");

    /**
     * Returns the ticket id, or null when the answer holds none.
     */
    public String transform(String response) {
        if (response == null) {
            return null;
        }
        Matcher matcher = TICKET.matcher(response);
        return matcher.find() ? matcher.group() : null;
    }
}
