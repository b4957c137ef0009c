/*
 * Adapts repository role objects to the notification Role interface by looking them up by name
 * through a work unit the caller supplies. getRole wraps the first match in an inner adapter,
 * which reads the name and the comma-separated emails from the wrapped repository object on each
 * call. close closes that same work unit, which the provider holds for its whole life.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.commons.util.collections.SetUtil;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.notifications.message.Role;
import com.drarara.notifications.message.RoleProvider;

import java.util.Collection;

public class MdaRoleProvider implements RoleProvider {

    private IWorkUnit workUnit;

    public MdaRoleProvider(IWorkUnit workUnit) {
        super();
        this.workUnit = workUnit;
    }

    /**
     * Filters roles on the Name property. When several roles match, the first one the collection's
     * iterator yields is used, and no match gives null rather than an exception.
     */
    public Role getRole(String name) {
        Collection<com.drarara.platform.repository.domain.repository.Role> role = workUnit.getObjects(com.drarara.platform.repository.domain.repository.Role.class, new PropFilter("Name", name));

        if (role.size() > 0) {
            return new RoleAdapter(role.iterator().next());
        } else {
            return null;
        }
    }

    public void close() {
        workUnit.close();
    }

    private class RoleAdapter implements Role {

        private com.drarara.platform.repository.domain.repository.Role mdaRole;

        public RoleAdapter(com.drarara.platform.repository.domain.repository.Role mdaRole) {
            super();
            this.mdaRole = mdaRole;
        }

        @Override
        public String getName() {
            return mdaRole.getName();
        }

        @Override
        public Collection<String> getEmail() {
            // Splits the stored emails string on commas and collects the parts into a set, so
            // "x,y,x" yields only two entries.
            return SetUtil.asSet(StringUtils.split(mdaRole.getEmails(), ","));
        }

    }
}
