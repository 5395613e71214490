// Stand-in for the BPEL engine: a partner link that the process declares in its root scope, with
// its partner link type, its roles and the port type of the role it names.
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

public class CXPartnerLink {

    private String name;
    private QName partnerLinkType;
    private String myRole;
    private String partnerRole;
    private QName portType;

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerLinkType(QName partnerLinkType) {
        this.partnerLinkType = partnerLinkType;
    }

    public void setMyRole(String myRole) {
        this.myRole = myRole;
    }

    public void setPartnerRole(String partnerRole) {
        this.partnerRole = partnerRole;
    }

    /** The port type of the partner role, which the host binds a service to. */
    public void setPortType(QName portType) {
        this.portType = portType;
    }

    public QName getPortType() {
        return portType;
    }
}
