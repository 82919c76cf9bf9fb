CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER, `activity_id` INTEGER, `recorded_blood_sugar` REAL, PRIMARY KEY(`id`));
