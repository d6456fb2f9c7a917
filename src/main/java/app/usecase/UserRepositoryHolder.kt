package app.usecase

import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl

// Use Case wrapper for Repository
class UserRepositoryHolder(
    val repository: UserRepositoryImpl
)
