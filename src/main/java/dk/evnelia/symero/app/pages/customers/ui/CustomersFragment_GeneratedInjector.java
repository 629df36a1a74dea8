/*
 * Declares the entry point that injects members into a CustomersFragment.
 */
package dk.evnelia.symero.app.pages.customers.ui;

public interface CustomersFragment_GeneratedInjector {
  void injectCustomersFragment(CustomersFragment customersFragment);
}
