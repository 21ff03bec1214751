/*
 * Pairs a PasswordProcessor target with a varargs argument array, both fixed at construction.
 */
package unnamed;

    class MethodInvocation {
        MethodInvocation( PasswordProcessor target , Object... args ) {
            this.target = target;
            this.args = args;
        }
        final PasswordProcessor target;
        final Object[] args;
    }
