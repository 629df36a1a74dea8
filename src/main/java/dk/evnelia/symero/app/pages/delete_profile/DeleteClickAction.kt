/*
 * Click handler that forwards each call to the view model's onDeleteClicked.
 */
package dk.evnelia.symero.app.pages.delete_profile

internal class DeleteClickAction(private val vm: DeleteUserFragmentViewModel) : () -> Unit {
    override fun invoke() {
        vm.onDeleteClicked()
    }
}
