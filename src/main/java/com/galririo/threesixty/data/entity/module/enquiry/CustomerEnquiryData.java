/*
 * A plain holder of six strings with no checks: each is null until set, and each setter replaces
 * its field as given. Its mapper reads a JSON null, an object or an array under a key as null and
 * leaves null fields out on writing, so such a field and a missing one look alike after a round
 * trip.
 */
package com.galririo.threesixty.data.entity.module.enquiry;

import com.galririo.threesixty.data.entity.GalriRioType;

public class CustomerEnquiryData implements GalriRioType {

    private String moduleId;
    private String name;
    private String subject;
    private String contactNumber;
    private String emailAddress;
    private String message;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
